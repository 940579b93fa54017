package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * musicUrl holds an int, not text, whatever its name suggests. musicIcon is a boxed Integer and
 * may be null.
 */
public class MusicBean extends SelBean
{
    private Integer musicIcon;
    private String musicName;
    private int musicUrl;

    public MusicBean(Integer musicIcon, String musicName, int musicUrl) {
        this.musicIcon = musicIcon;
        this.musicName = musicName;
        this.musicUrl = musicUrl;
    }

    public Integer getMusicIcon() {
        return musicIcon;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getMusicUrl() {
        return musicUrl;
    }

    public void setMusicIcon(Integer musicIcon) {
        this.musicIcon = musicIcon;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicUrl(int musicUrl) {
        this.musicUrl = musicUrl;
    }
}
