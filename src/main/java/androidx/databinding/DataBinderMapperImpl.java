/*
 * Turns a layout id into its binding object by reflection. The layout's resource entry name
 * becomes a class name, and that class's (DataBindingComponent, View) constructor is called. Any
 * reflective failure is rethrown as IllegalArgumentException naming the layout.
 */
package androidx.databinding;

import android.view.View;

/**
 * The layout-to-binding mapper that the data binding generator would write: layout
 * activity_make_record is bound by flc.ast.databinding.ActivityMakeRecordBindingImpl.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder("flc.ast.databinding.");
        for (String part : name.split("_")) {
            // The underscore-separated parts each get their first letter upper-cased, so
            // activity_make_record becomes ActivityMakeRecord before the suffix is added.
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(className.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + name, e);
        }
    }
}
