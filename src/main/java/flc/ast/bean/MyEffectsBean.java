/*
 * Holds one effect option: an int image value exposed only through getImg, a public name, and a
 * selected flag set from outside.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyEffectsBean {

    @Keep
    private int img;
    public String name;
    public boolean selected;


    public MyEffectsBean(int img, String name, boolean selected) {
        this.img = img;
        this.name = name;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
