package com.calnovo.sdk.reader.presentation;

/**
 * Injects PdfReaderActivity (called by Hilt_PdfReaderActivity); the app's activity component implements it
 * through an app-side entry point.
 */
public interface PdfReaderActivity_GeneratedInjector {
  void injectPdfReaderActivity(PdfReaderActivity activity);
}
