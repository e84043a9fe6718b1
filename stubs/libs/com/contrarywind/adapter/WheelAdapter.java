// Stand-in for Android-PickerView's WheelAdapter (com.contrarywind.adapter), which no registry serves.
package com.contrarywind.adapter;

/** Items shown by a {@link com.contrarywind.view.WheelView}. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
