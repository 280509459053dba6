/*
 * Wraps one int sticker value, readable only through getSticker, together with a public selected
 * flag that callers can change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyStickerBean {

    @Keep
    private int sticker;
    public boolean selected;

    public MyStickerBean(int sticker, boolean selected) {
        this.sticker = sticker;
        this.selected = selected;
    }

    public int getSticker() {
        return sticker;
    }

}
