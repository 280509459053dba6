package flc.ast.bean;

/**
 * One colour choice ("#RRGGBB") and whether it is selected.
 */
public class MyColorBean {

    private String color;
    /**
     * Public and mutable. Adapters read it on each bind.
     */
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
