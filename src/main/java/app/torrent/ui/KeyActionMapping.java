/*
 * Builds, once at class load, a table from each a0_2 constant's ordinal to a case number from 1 to
 * 49, so a switch can branch on fixed numbers instead of on ordinals. The table length equals the
 * number of a0_2 constants present at runtime. Each of the 49 assignments is wrapped on its own,
 * so a constant missing from a0_2 at runtime leaves only its own slot at 0 instead of stopping the
 * class from loading.
 */
package app.torrent.ui;

public abstract class KeyActionMapping {
    /**
     * Indexed by a0_2 ordinal. Slots for constants not named below keep Java's default 0, which no
     * assignment uses, so 0 can serve as the no-match case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // values() is called once here, only for its length; sizing the table by it makes every
        // ordinal a valid index, including those of constants not named below.
        int[] mapping = new int[a0_2.values().length];
        // Each try guards one constant: NoSuchFieldError is raised when a0_2 at runtime lacks that
        // name, and catching it per line lets the remaining assignments still run.
        try {
            // Worked example: if COPY has ordinal 4, slot 4 becomes 1, and looking up
            // mapping[COPY.ordinal()] returns 1 wherever COPY sits in a0_2.
            mapping[a0_2.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.PASTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.CUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.LEFT_CHAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.RIGHT_CHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.LEFT_WORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.RIGHT_WORD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.PREV_PARAGRAPH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.NEXT_PARAGRAPH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.UP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.PAGE_UP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.PAGE_DOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.LINE_START.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.LINE_END.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.LINE_LEFT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.LINE_RIGHT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.HOME.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.END.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // Numbers rise by one in the order written here, independent of the order of constants
        // inside a0_2; changing any number changes which case a switch on this table selects.
        try {
            mapping[a0_2.DELETE_PREV_CHAR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DELETE_NEXT_CHAR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DELETE_PREV_WORD.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DELETE_NEXT_WORD.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DELETE_FROM_LINE_START.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DELETE_TO_LINE_END.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.NEW_LINE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.TAB.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_ALL.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_LEFT_CHAR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_RIGHT_CHAR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_LEFT_WORD.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_RIGHT_WORD.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_PREV_PARAGRAPH.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_NEXT_PARAGRAPH.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_LINE_START.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_LINE_END.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_LINE_LEFT.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_LINE_RIGHT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_UP.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_DOWN.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_PAGE_UP.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_PAGE_DOWN.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_HOME.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.SELECT_END.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.DESELECT.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.UNDO.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.REDO.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a0_2.CHARACTER_PALETTE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            // CENTER takes 49, the highest number in use, so no slot holds a value above 49.
            mapping[a0_2.CENTER.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, after every slot is filled, and class initialisation makes
        // the finished table visible to any thread that reads it.
        $EnumSwitchMapping$0 = mapping;
    }
}
