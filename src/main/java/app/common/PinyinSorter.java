/*
 * Orders contact and group lists by name with the Chinese collator, but only when the account's
 * country code begins with "99"; for other codes the lists come back unchanged. It also maps an
 * index-bar letter to the first list position whose name's pinyin starts with that letter, so a
 * list view can jump there. One lazily created instance is shared, and it keeps no state between
 * calls.
 */
package app.common;

import android.text.TextUtils;

import model.ContactItem;
import model.GroupItem;
import pinyin.PinyinUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 按拼音对列表排序的类
 */
public class PinyinSorter {
    /**
     * Set once by getInstance; the second null check inside the synchronized block stops two
     * threads from each creating an instance.
     */
    private static PinyinSorter instance;

    public static PinyinSorter getInstance() {
        if (instance == null) {
            synchronized (PinyinSorter.class) {
                if (instance == null) {
                    instance = new PinyinSorter();
                }
            }
        }
        return instance;
    }

    private PinyinSorter() {

    }

    /**
     * Returns the input list itself when it is empty or sorting is off; otherwise a new list
     * ordered by the Chinese collator. Each sorted name takes the first item not yet taken whose
     * name matches ignoring case, so items sharing a name all stay, in their input order.
     */
    public List<ContactItem> sortContacts(String fixedAccountMobileCountryCode, List<ContactItem> contactItems) {
        if (contactItems.isEmpty()) {
            return contactItems;
        }
        if (isSortEnabled(fixedAccountMobileCountryCode)) {
            List<ContactItem> sortedContactItems = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (ContactItem contactItem : contactItems) {
                names.add(contactItem.name);
            }
            // Only the names are sorted; the loop below maps each sorted name back to an item.
            Collections.sort(names, Collator.getInstance(Locale.CHINA));
            for (int i = 0; i < names.size(); i++) {
                for (ContactItem contactItem : contactItems) {
                    // contains uses the items' equals, so an item already placed is passed over.
                    // For input X("Li"), Y("li"), both sorted names match both items, and the
                    // result is X then Y.
                    if (contactItem.name.equalsIgnoreCase(names.get(i)) && !sortedContactItems.contains(contactItem)) {
                        sortedContactItems.add(contactItem);
                        break;
                    }
                }
            }
            return sortedContactItems;
        }
        return contactItems;
    }

    /**
     * Same algorithm as sortContacts, applied to GroupItem names. It returns the input when it is
     * empty or sorting is off; otherwise it returns a new list in collator order, where names
     * equal ignoring case keep their input order.
     */
    public List<GroupItem> sortGroups(String fixedAccountMobileCountryCode, List<GroupItem> groupItems) {
        if (groupItems.isEmpty()) {
            return groupItems;
        }
        if (isSortEnabled(fixedAccountMobileCountryCode)) {
            List<GroupItem> sortedGroupItems = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (GroupItem groupItem : groupItems) {
                names.add(groupItem.name);
            }
            Collections.sort(names, Collator.getInstance(Locale.CHINA));
            for (int i = 0; i < names.size(); i++) {
                for (GroupItem groupItem : groupItems) {
                    if (groupItem.name.equalsIgnoreCase(names.get(i)) && !sortedGroupItems.contains(groupItem)) {
                        sortedGroupItems.add(groupItem);
                        break;
                    }
                }
            }
            return sortedGroupItems;
        }
        return groupItems;
    }

    public boolean isSortEnabled(String fixedAccountMobileCountryCode) {
        // The code must be non-null. Any value starting with "99" turns sorting on, and every
        // other value turns it off.
        if (fixedAccountMobileCountryCode.startsWith("99")) {
            return true;
        }
        return false;
    }

    /**
     * Compares selectedLetter as a character code with the upper-cased first pinyin letter of each
     * name; for example, 'B' matches a name whose pinyin starts with "b", and an empty or null
     * name counts as '#'. Returns the first match, or 0 when nothing matches, which is the same as
     * the first item.
     */
    public int findContactPosition(List<ContactItem> contactItems, int selectedLetter) {
        for (int i = 0; i < contactItems.size(); i++) {
            ContactItem contactItem = contactItems.get(i);
            String alphabet;
            if (!TextUtils.isEmpty(contactItem.name)) {
                alphabet = PinyinUtils.getPinyin(contactItem.name).substring(0, 1);
            } else {
                alphabet = "#";
            }
            if (alphabet.toUpperCase().charAt(0) == selectedLetter) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same search as findContactPosition, run over group names.
     */
    public int findGroupPosition(List<GroupItem> groupItems, int selectedLetter) {
        for (int i = 0; i < groupItems.size(); i++) {
            GroupItem groupItem = groupItems.get(i);
            String alphabet;
            if (!TextUtils.isEmpty(groupItem.name)) {
                alphabet = PinyinUtils.getPinyin(groupItem.name).substring(0, 1);
            } else {
                alphabet = "#";
            }
            if (alphabet.toUpperCase().charAt(0) == selectedLetter) {
                return i;
            }
        }
        return 0;
    }
}
