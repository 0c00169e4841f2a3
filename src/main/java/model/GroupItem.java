/*
 * Holds one group's name, the text PinyinSorter orders and searches by.
 */
package model;

/**
 * A group in a list sorted by PinyinSorter.
 */
public class GroupItem {
    public String name;
}
