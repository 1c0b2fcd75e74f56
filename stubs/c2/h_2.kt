package c2

/** Stand-in for navigationevent's NavigationEventDispatcher (build name c2.h_2); no screen here registers predictive back. */
class h_2
