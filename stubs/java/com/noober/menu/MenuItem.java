// Stand-in for FloatMenu (com.noober.menu.MenuItem) written from the app's callers: the text of one
// menu entry.
package com.noober.menu;

public class MenuItem {

    private String item;

    public MenuItem() {
    }

    public MenuItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
