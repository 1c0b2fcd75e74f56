package com.github.javiersantos.appupdater.enums

/** Stand-in for AppUpdater's UpdateFrom (JitPack library, not served): where the update is described. */
enum class UpdateFrom { JSON }
