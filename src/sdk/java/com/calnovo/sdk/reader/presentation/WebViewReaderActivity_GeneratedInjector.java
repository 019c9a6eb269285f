package com.calnovo.sdk.reader.presentation;

/**
 * Injects WebViewReaderActivity (called by Hilt_WebViewReaderActivity); the app's activity component implements it
 * through an app-side entry point.
 */
public interface WebViewReaderActivity_GeneratedInjector {
  void injectWebViewReaderActivity(WebViewReaderActivity activity);
}
