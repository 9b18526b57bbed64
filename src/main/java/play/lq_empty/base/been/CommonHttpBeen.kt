/*
 * Request base whose country, language and token default to LocalStore values, read at each
 * construction.
 */
package play.lq_empty.base.been

import store.LocalStore

open class CommonHttpBeen constructor(
    var country: String = LocalStore.getInstance().getString("country"),  var language: String = LocalStore.getInstance().getString(
        "language"), var token: String = LocalStore.getInstance().getString("Token")
)
