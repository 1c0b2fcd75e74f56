package app.collections;

import java.util.List;

/**
 * Adds no members; it only joins List and U4.a_2 under one type.
 */
public interface ExtendedList extends List, U4.a_2 { }
