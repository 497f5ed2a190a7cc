// Stand-in for androidx.databinding.ViewDataBinding of the androidx data-binding runtime (not
// served by any registry): the base of the app's binding classes. It finds the bound views of an
// inflated layout and runs the subclass's pending bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG = "layout";
    private static final String BINDING_TAG = "binding_";

    private final View root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            rebindPosted = false;
            executePendingBindings();
        }
    };
    /** The binding that includes this one; it runs this one's bindings with its own. */
    private ViewDataBinding containingBinding;
    private boolean rebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Marks the view as the root of this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    /** Schedules the pending bindings to run on the main thread, once however often asked. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (!rebindPosted) {
            rebindPosted = true;
            mainHandler.post(rebind);
        }
    }

    /** Runs the pending bindings now, starting from the outermost binding. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    private void runPendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Collects the bound views of the layout under root into numBindings slots: the root by its
     * tag "layout/<name>_<slot>", views tagged "binding_<slot>", views whose id viewsWithIds maps
     * to a slot, and the bindings of included layouts, found among the children of the view in
     * the slot that includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!isRoot && view.getTag() instanceof ViewDataBinding) {
            // the root of a layout that is bound on its own
            return;
        }
        int slot = slotOf(view, isRoot, viewsWithIds);
        if (slot >= bindings.length) {
            slot = -1;
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = slot < 0 || includes == null ? -1 : includes.find(slot, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                mapView(bindingComponent, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    private static int slotOf(View view, boolean isRoot, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG)) {
                int slot = number(text, text.lastIndexOf('_') + 1);
                if (slot >= 0) {
                    return slot;
                }
            } else if (text.startsWith(BINDING_TAG)) {
                int slot = number(text, BINDING_TAG.length());
                if (slot >= 0) {
                    return slot;
                }
            }
        }
        return viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
    }

    /** The decimal number that ends text from start on, or -1 when there is none. */
    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(text.substring(start));
    }

    /** Which layouts are included under which slot, and where their bindings go. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view in slot index holds the given layouts (by name); the binding of each goes to
         * the matching entry of includeIndexes and is made for the matching layout id.
         */
        public void setIncludes(int index, String[] layouts, int[] includeIndexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = includeIndexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The position of the included layout whose root carries tag, under slot; -1 if none. */
        int find(int slot, Object tag) {
            String[] names = slot < layouts.length ? layouts[slot] : null;
            if (names == null || !(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG)) {
                return -1;
            }
            for (int i = 0; i < names.length; i++) {
                if (((String) tag).endsWith("/" + names[i] + "_0")) {
                    return i;
                }
            }
            return -1;
        }
    }
}
