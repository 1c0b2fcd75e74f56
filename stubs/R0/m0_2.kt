package R0

/** Stand-in for a Compose layout node value (build name R0.m0_2); only ModuleInitializer kind 20 casts to it. */
class m0_2
