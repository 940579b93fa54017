package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * musicResId is the raw resource id of the track. musicIcon is a boxed Integer and may be null.
 */
public class MusicBean extends SelBean
{
    private Integer musicIcon;
    private String musicName;
    private int musicResId;

    public MusicBean(Integer musicIcon, String musicName, int musicResId) {
        this.musicIcon = musicIcon;
        this.musicName = musicName;
        this.musicResId = musicResId;
    }

    public Integer getMusicIcon() {
        return musicIcon;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getMusicResId() {
        return musicResId;
    }

    public void setMusicIcon(Integer musicIcon) {
        this.musicIcon = musicIcon;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicResId(int musicResId) {
        this.musicResId = musicResId;
    }
}
