// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener), which no registry serves.
package com.contrarywind.listener;

/** Told the index a {@link com.contrarywind.view.WheelView} settles on after the user moves it. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
