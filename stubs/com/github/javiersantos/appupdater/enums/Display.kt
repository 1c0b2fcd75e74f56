package com.github.javiersantos.appupdater.enums

/** Stand-in for AppUpdater's Display (JitPack library, not served): how an update is shown. */
enum class Display { DIALOG }
