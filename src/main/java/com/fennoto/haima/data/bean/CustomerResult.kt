/*
 * Groups a customer's info, partner info and log; each part is nullable.
 */
package com.fennoto.haima.data.bean

data class CustomerResult(var info: CustomerInfo?,
                          var partnerInfo: PartnerInfo?,
                          var log: List<CustomerLog>?)
