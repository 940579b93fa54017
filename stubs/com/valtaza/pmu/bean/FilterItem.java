// Stand-in for the photo-movie utils' filter list entry (outside code).
package com.valtaza.pmu.bean;

public class FilterItem {
    private final int icon;
    private final String name;
    private final FilterType type;
    private boolean selected;

    public FilterItem(int icon, String name, FilterType type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The filter handed to the renderer; this stand-in's renderer takes the type itself.
     */
    public FilterType initFilter() {
        return type;
    }
}
