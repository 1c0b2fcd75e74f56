package m6

/** Stand-in for a card model (build name m6.h_2); see B3.a_2.c. */
class h_2
