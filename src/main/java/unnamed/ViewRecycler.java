/*
 * Keeps a pool of reusable Views per view type. The constructor creates one empty stack for each
 * type from getViewTypes, addCachedView pushes a view onto its type's stack, and popCachedView
 * takes back the most recent one or returns null when that stack is empty. trimCache shrinks every
 * stack, and getCachedCount sums their sizes.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.util.Stack;

public abstract class ViewRecycler {
    public SparseArray<Stack<View>> cachedViews;
    public ViewRecycler() {
        cachedViews = new SparseArray<Stack<View>>();
        // This call runs inside the constructor, before subclass field initializers, so
        // getViewTypes must not rely on subclass instance fields.
        int[] typeArray = getViewTypes();
        for (int i = 0; i < typeArray.length; i++) {
            Stack<View> stack = new Stack<View>();
            cachedViews.put(typeArray[i], stack);
        }
    }

    public abstract int getViewTypeCount();

    public abstract int[] getViewTypes();

    public abstract View fillView(Object itemData,View view);

    public synchronized void addCachedView(int viewType, View convertView){
        // Only types whose stacks were created in the constructor are accepted; any other type
        // throws Error.
        if(cachedViews.indexOfKey(viewType) < 0){
            throw new Error("you are trying to add undefined type view to cacheViews,please define the type in the XAdapter!");
        }
        cachedViews.get(viewType).push(convertView);
    }

    // halves each cached stack, rounding up
    public synchronized void trimCache(){
        int[] typeArray = getViewTypes();
        for(int index = 0 ; index < typeArray.length ; index++){
            int viewType = typeArray[index];
            Stack<View> stack = cachedViews.get(viewType);
            int size = stack.size();
            // The target is computed once from the starting size: 5 gives (int)3.0, which is 3; 1
            // gives 1; and 0 gives 0.
            while(stack.size() > (int)((double)size/2.0+0.5)){
                stack.pop();
            }
            cachedViews.put(viewType,stack);
        }
    }

    public int getCachedCount(){
        int[] typeArray = getViewTypes();
        int count = 0;
        for(int index = 0 ; index < typeArray.length ; index++){
            int viewType = typeArray[index];
            Stack<View> stack = cachedViews.get(viewType);
            count += stack.size();
        }
        return count;
    }

    public View popCachedView(int viewType){
        synchronized (this){
            // A type that was never registered has no stack, so get returns null and this size
            // call throws NullPointerException.
            if(cachedViews.get(viewType).size() <= 0){
                return null;
            }
            return cachedViews.get(viewType).pop();
        }
    }
}
