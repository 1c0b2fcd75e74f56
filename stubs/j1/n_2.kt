package j1

/** Stand-in for a Compose text-layout value (build name j1.n_2); only ModuleInitializer kind 2 casts to it. */
class n_2
