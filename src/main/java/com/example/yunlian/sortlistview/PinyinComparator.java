package com.example.yunlian.sortlistview;

import com.example.yunlian.bean.LocationAddress;

import java.util.Comparator;

/**
 * Orders cities by their sort letter, A to Z with "#" last, then by the pinyin of their names.
 */
public class PinyinComparator implements Comparator<LocationAddress.ChildsBeanXX.ChildsBeanX> {

    @Override
    public int compare(LocationAddress.ChildsBeanXX.ChildsBeanX o1, LocationAddress.ChildsBeanXX.ChildsBeanX o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int byLetter = o1.getSortLetters().compareTo(o2.getSortLetters());
        if (byLetter != 0) {
            return byLetter;
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getRegion_name()).compareTo(parser.getSelling(o2.getRegion_name()));
    }
}
