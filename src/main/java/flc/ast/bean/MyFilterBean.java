package flc.ast.bean;

/**
 * One filter preset: its name, the tint its preview shows and whether it is selected.
 */
public class MyFilterBean {

    private String name;
    private String color;
    /**
     * Mutable. FilterAdapter takes the name colour and the mark from it on each bind.
     */
    public boolean selected;

    public MyFilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
