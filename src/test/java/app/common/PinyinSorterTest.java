/*
 * Robolectric tests of PinyinSorter, which orders contacts and groups by the pinyin of their names
 * and finds the first row for an index letter.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.ContactItem;
import model.GroupItem;

@RunWith(RobolectricTestRunner.class)
public class PinyinSorterTest {

    private static List<ContactItem> contacts(String... names) {
        List<ContactItem> items = new ArrayList<>();
        for (String name : names) {
            ContactItem item = new ContactItem();
            item.name = name;
            items.add(item);
        }
        return items;
    }

    private static List<String> names(List<ContactItem> items) {
        List<String> names = new ArrayList<>();
        for (ContactItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void sortsByChineseReadingOnlyForCountryCode99() {
        PinyinSorter sorter = PinyinSorter.getInstance();
        List<ContactItem> items = contacts("张三", "李四", "王五");
        // Codes "9986" and "99" sort by reading, li before wang before zhang; "86" returns the
        // very list passed in, unsorted.
        assertEquals(Arrays.asList("李四", "王五", "张三"), names(sorter.sortContacts("9986", items)));
        assertSame(items, sorter.sortContacts("86", items));
        List<ContactItem> twins = contacts("张三", "李四", "张三");
        // Equal names keep their input order. ContactItem has no equals, so the list comparison
        // checks the exact objects.
        assertEquals(Arrays.asList(twins.get(1), twins.get(0), twins.get(2)), sorter.sortContacts("99", twins));

        GroupItem zhang = new GroupItem();
        zhang.name = "张";
        GroupItem an = new GroupItem();
        an.name = "安";
        assertEquals(Arrays.asList(an, zhang), sorter.sortGroups("99", Arrays.asList(zhang, an)));
        GroupItem zhangToo = new GroupItem();
        zhangToo.name = "张";
        // Groups follow the same rule: an comes before zhang, and the two equal names stay in
        // input order.
        assertEquals(Arrays.asList(an, zhang, zhangToo), sorter.sortGroups("99", Arrays.asList(zhang, an, zhangToo)));
    }

    @Test
    public void findsFirstItemByPinyinInitial() {
        PinyinSorter sorter = PinyinSorter.getInstance();
        List<ContactItem> items = contacts("李四", "", "王五", "wu");
        // 'W' finds the first name with that initial, index 2, ahead of the Latin "wu" at 3. '#'
        // finds the empty name. A letter no name starts with, 'Q', gives 0.
        assertEquals(2, sorter.findContactPosition(items, 'W'));
        assertEquals(1, sorter.findContactPosition(items, '#'));
        assertEquals(0, sorter.findContactPosition(items, 'Q'));

        GroupItem group = new GroupItem();
        group.name = "张";
        GroupItem other = new GroupItem();
        other.name = "安";
        assertEquals(1, sorter.findGroupPosition(Arrays.asList(group, other), 'A'));
    }
}
