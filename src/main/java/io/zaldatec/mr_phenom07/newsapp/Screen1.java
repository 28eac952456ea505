package io.zaldatec.mr_phenom07.newsapp;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen named "Screen1", which business's back button opens. None of its blocks are in
 * this project, so it is a blank screen.
 */
public class Screen1 extends Form {
}
