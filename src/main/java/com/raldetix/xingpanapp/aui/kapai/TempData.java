/*
 * Builds lists of a requested size for the card screens: blank card items, classify items with
 * numbered titles, and blank question items. A size of zero or below gives an empty list.
 */
package com.raldetix.xingpanapp.aui.kapai;

import com.raldetix.xingpanapp.aui.kapai.bean.BottomQuestionItem;
import com.raldetix.xingpanapp.aui.kapai.bean.CardDataItem;
import com.raldetix.xingpanapp.aui.kapai.bean.ClassifyItem;

import java.util.ArrayList;
import java.util.List;

public class TempData {
    public static List<CardDataItem> getTestData(int size) {
        List<CardDataItem> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CardDataItem item = new CardDataItem();
            list.add(item);
        }
        return list;
    }

    public static List<ClassifyItem> getTestClassifyData(int size) {
        List<ClassifyItem> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ClassifyItem item = new ClassifyItem();
            // With size 3 the titles are title0, title1 and title2. Each item keeps a null
            // category_id and isSelect false.
            item.title = "title" + i;
            list.add(item);
        }
        return list;
    }

    public static List<BottomQuestionItem> getQuestionTestData(int size) {
        List<BottomQuestionItem> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            BottomQuestionItem item = new BottomQuestionItem();
            list.add(item);
        }
        return list;
    }
}
