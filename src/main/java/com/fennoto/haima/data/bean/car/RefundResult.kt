/*
 * Pairs an ApplyInfo with an AuditInfo, both exposed as read-only properties.
 */
package com.fennoto.haima.data.bean.car

data class RefundResult(val applyInfo: ApplyInfo, val auditInfo: AuditInfo)
