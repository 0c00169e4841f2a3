/*
 * Holds one contact's name, the text PinyinSorter orders and searches by.
 */
package model;

/**
 * A contact in a list sorted by PinyinSorter.
 */
public class ContactItem {
    public String name;
}
