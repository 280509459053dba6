package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Holds one colour as a "#RRGGBB" string and whether it is selected.
 */
public class MyColorBean {

    @Keep
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }

}
