package stark.common.core.appconfig;

// Stand-in for the stark config of the full-video confirm dialog (outside code).
public class AppConfigManager$CFMConfig {
    public boolean showDlg, showVIPBtn, showDlgAd;

    public boolean isShowDlg() {
        return showDlg;
    }

    public boolean isShowVIPBtn() {
        return showVIPBtn;
    }

    public boolean isShowDlgAd() {
        return showDlgAd;
    }
}
