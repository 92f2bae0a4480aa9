// Stand-in for the mapper the data-binding compiler generates for the app (no registry serves it), which the served runtime's DataBindingUtil loads by this name: a layout's binding is <Layout>BindingImpl of the app's databinding package, found by the layout's root tag.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

public final class DataBinderMapperImpl extends DataBinderMapper {
    /** The packages of the generated bindings. */
    private static final String[] BINDING_PACKAGES = {"com.yandex.genregames.databinding"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new RuntimeException("view must have a tag");
        }
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        if (!tag.equals("layout/" + layoutName + "_0")) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        StringBuilder className = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        for (String bindingPackage : BINDING_PACKAGES) {
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(bindingPackage + "." + className);
            } catch (ClassNotFoundException notHere) {
                continue;
            }
            try {
                Constructor<?> constructor = bindingClass.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the binding of " + layoutName, e);
            }
        }
        return null;
    }

    /** No layout of the app has a merge root, so none binds several root views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** 0: nothing in the app binds a layout by its tag alone. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This always gives null, unlike the mapper the data-binding compiler generates, which
        // gives the name of each BR id it knows.
        return null;
    }
}
