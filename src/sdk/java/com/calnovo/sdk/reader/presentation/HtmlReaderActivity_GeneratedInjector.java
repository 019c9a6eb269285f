package com.calnovo.sdk.reader.presentation;

/**
 * Injects HtmlReaderActivity (called by Hilt_HtmlReaderActivity); the app's activity component implements it
 * through an app-side entry point.
 */
public interface HtmlReaderActivity_GeneratedInjector {
  void injectHtmlReaderActivity(HtmlReaderActivity activity);
}
