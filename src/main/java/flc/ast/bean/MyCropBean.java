/*
 * Holds one crop option: an int image value readable only through getImg, plus a public name, a
 * float ratio and a selected flag that callers change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCropBean {

    @Keep
    private int img;
    public String name;
    public float ratio;
    public boolean selected;

    public MyCropBean(int img, String name, float ratio, boolean selected) {
        this.img = img;
        this.name = name;
        this.ratio = ratio;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }

}
