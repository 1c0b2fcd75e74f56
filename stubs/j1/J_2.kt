package j1

/** Stand-in for a Compose text value (build name j1.J_2); only ModuleInitializer kind 6 casts to it. */
class J_2
