package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a layout id into its *BindingImpl, as the data-binding plugin's generated mapper would. The Impl is named after
 * the layout (activity_audio_record -> ActivityAudioRecordBindingImpl) and looked up in the app's and the beat library's
 * databinding packages. Its one public constructor is filled in order: the component for a DataBindingComponent/Object
 * parameter, 0 for an int, the root for the first plain View, and each other view parameter with the next unused view of
 * its type among the ids in the Impl's static SparseIntArray, taken in ascending id order, then the root itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] PACKAGES = {"flc.ast.databinding.", "com.valtaza.beat.lib.databinding."};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated part is capitalised and joined: activity_beat_def_train
        // becomes ActivityBeatDefTrain. An empty part, as from a double underscore, throws at
        // charAt(0).
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : PACKAGES) {
            Class<?> impl;
            try {
                // Packages are tried in order, so an app Impl wins over a library Impl with the
                // same name.
                impl = Class.forName(pkg + name + "BindingImpl");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return create(impl, component, root);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        // Returned when neither package has an Impl for this layout.
        return null;
    }

    private static ViewDataBinding create(Class<?> impl, DataBindingComponent component, View root) throws ReflectiveOperationException {
        List<View> views = new ArrayList<>();
        for (Field field : impl.getDeclaredFields()) {
            // Every SparseIntArray field is read with get(null), so such fields must be static.
            if (field.getType() == SparseIntArray.class) {
                SparseIntArray ids = (SparseIntArray) field.get(null);
                // SparseIntArray keeps its keys (the view ids) in ascending order.
                for (int i = 0; i < ids.size(); i++) {
                    View view = root.findViewById(ids.keyAt(i));
                    // Ids that this layout does not contain are skipped.
                    if (view != null) {
                        views.add(view);
                    }
                }
            }
        }
        // The root goes last, so a parameter whose type only the root matches still gets it.
        views.add(root);
        // Assumes exactly one public constructor, because getConstructors returns them in no
        // defined order.
        Constructor<?> constructor = impl.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean rootGiven = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = 0;
            } else if (!View.class.isAssignableFrom(types[i])) {
                args[i] = component;
            } else if (types[i] == View.class && !rootGiven) {
                args[i] = root;
                rootGiven = true;
            } else {
                for (View view : views) {
                    if (types[i].isInstance(view)) {
                        args[i] = view;
                        // Removing the view and breaking at once avoids a
                        // ConcurrentModificationException and gives each view to one parameter
                        // only. If nothing matches, the argument stays null.
                        views.remove(view);
                        break;
                    }
                }
            }
        }
        ViewDataBinding binding = (ViewDataBinding) constructor.newInstance(args);
        // What the generated setRootTag does, so that DataBindingUtil.bind(root) finds this binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        // Multi-root layouts are not mapped.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tag lookup is not supported; 0 is always returned.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
