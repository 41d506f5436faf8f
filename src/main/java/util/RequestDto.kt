package util

/** The request the consent sync sends. */
typealias RequestDto = com.lorrafen.consent2.sync.dto.SyncRequestDto
