package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Holds one mosaic texture option: its drawable and whether it is selected.
 */
public class MyMosaicBean {

    @Keep
    private int img;
    public boolean selected;

    public MyMosaicBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }

    /**
     * Returns the same value as the public selected field.
     */
    public boolean isSelect() {
        return selected;
    }
}
