package stark.common.core.appconfig;

// Stand-in for the stark config of the full-video confirm dialog's texts (outside code).
public class AppConfigManager$CFMTextConfig {
    public String content = "", cancelText = "", sureText = "", vipText = "";

    public String getContent() {
        return content;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getSureText() {
        return sureText;
    }

    public String getVipText() {
        return vipText;
    }
}
