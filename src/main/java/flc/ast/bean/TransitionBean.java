/*
 * Holds one transition choice for a list: a boxed icon that may be null, a
 * PhotoMovieFactory.PhotoMovieType and a display name, with selection inherited from SelBean.
 */
package flc.ast.bean;

import com.valtaza.photomovie.PhotoMovieFactory;

import stark.common.basic.bean.SelBean;

public class TransitionBean extends SelBean
{
    private String name;
    private Integer transitionIcon;
    private PhotoMovieFactory.PhotoMovieType type;

    /**
     * The argument order is icon, type, name, which differs from the field order; every field is
     * settable again afterwards.
     */
    public TransitionBean(Integer transitionIcon, PhotoMovieFactory.PhotoMovieType type, String name) {
        this.transitionIcon = transitionIcon;
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getTransitionIcon() {
        return transitionIcon;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransitionIcon(Integer transitionIcon) {
        this.transitionIcon = transitionIcon;
    }

    public void setType(PhotoMovieFactory.PhotoMovieType type) {
        this.type = type;
    }
}
