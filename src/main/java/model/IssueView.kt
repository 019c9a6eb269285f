package model

/** TEMPORARY stand-in (reader branch only) for the core helper's class of this name, with only what the reader start calls; dropped when core lands on main. */
data class IssueView(val issueId: Int, val publicationId: Int)
