/*
 * Pairs a path string, exposed through getPath, with a public selected flag that outside code can
 * flip.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTempRecordBean {

    @Keep
    private String path;
    public boolean selected;

    public MyTempRecordBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

}
