/*
 * Picker row pairing an id with a title. The picker text it supplies is only the title, so the id
 * is never displayed.
 */
package com.raldetix.xingpanapp.utils.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class EmonationItem implements IPickerViewData {
    public String id = "";
    public String title = "";

    public EmonationItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
