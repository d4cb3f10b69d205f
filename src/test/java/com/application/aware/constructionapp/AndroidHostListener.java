package com.application.aware.constructionapp;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Makes the test JVM name itself as Android's VM, before any test runs, as the app's host would:
 * Retrofit and OkHttp pick their platform by that name, and only on Android does Retrofit hand
 * its callbacks to the main looper, where the app's callbacks expect to run. (-Djava.vm.name
 * can't set it: the JVM writes its own.) Surefire registers it (pom.xml).
 */
public class AndroidHostListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        // Set at run start so it is in place before any test touches Retrofit or OkHttp.
        System.setProperty("java.vm.name", "Dalvik");
    }
}
