package xc

/** An analytics tracker the reader reports to (CalnovoConfiguration.Builder.addTracker). */
interface Tracker
