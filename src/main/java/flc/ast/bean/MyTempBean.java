/*
 * Wraps one int image value, exposed through getImg, with a public selected flag that can be
 * changed.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTempBean {

    @Keep
    private int img;
    public boolean selected;

    public MyTempBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }

}
