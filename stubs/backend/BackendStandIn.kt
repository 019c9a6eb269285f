/*
 * Stand-in for the app's backend, which cannot be had here: the sign-in, account and newsstand
 * services, payment profiles and issue lists that the app's clients (com.calnovo.services.**,
 * service.*, repository.NewsstandsRepository) call over HTTP at the zenith_host setting. It keeps
 * its own state in memory and does the work: accounts with passwords, status, country, account
 * number, registration status, devices against a per-account limit and sign-in tokens; password
 * changes and reset requests; a payment profile and subscriptions per user (none unless a test
 * sets them: the user is unpaid); pages of issue lists from its own small catalogue.
 * Compiled with the tests only.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.BindException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.UUID

object BackendStandIn {

    const val HOST = "127.0.0.1"
    const val DEFAULT_PORT = 8089
    const val PAGE_SIZE = 10

    enum class Status { ACTIVE, SUSPENDED, UNVERIFIED }

    class Account(
        val userId: Int,
        val accountNumber: String,
        var email: String,
        var password: String?,
        var name: String,
        var countryId: Int,
        var status: Status,
        var maxDevices: Int,
        var registrationStatus: Int,
        var isSubscribed: Boolean
    ) {
        val devices = linkedSetOf<String>()
        val tokens = linkedSetOf<String>()
    }

    data class Country(val countryId: Int, val countryCode: String)

    data class PaymentProfile(
        val id: Long,
        val provider: String?,
        val firstName: String? = null,
        val lastName: String? = null,
        val last4: String? = null,
        val emailPaypal: String? = null,
        val address: String? = null,
        val city: String? = null,
        val provinceCode: String? = null,
        val countryCode: String? = null
    )

    data class Subscription(val id: Long, val name: String, val autoRenewable: Boolean)

    data class Issue(
        val issueId: Int,
        val publicationId: Int,
        val publicationName: String,
        val issueName: String,
        val category: String,
        val publishedDate: String
    )

    val countries = listOf(Country(1, "US"), Country(2, "CA"), Country(3, "GB"))

    /** The catalogue: five publications in two categories, five issues each. */
    val catalogue: List<Issue> = listOf(
        Triple(1, "Daily Ledger", "news"),
        Triple(2, "World Report", "news"),
        Triple(3, "Home and Garden", "lifestyle"),
        Triple(4, "Travel Notes", "lifestyle"),
        Triple(5, "Kitchen Table", "lifestyle")
    ).flatMap { (publicationId, name, category) ->
        (1..5).map { month ->
            Issue(publicationId * 100 + month, publicationId, name, "$name 2024-0$month", category, "2024-0$month-0$publicationId")
        }
    }

    /** Issue lists by identifier: all issues newest first, each category's, and one still empty. */
    val issueLists: Map<String, List<Issue>> = catalogue.sortedByDescending { it.publishedDate }.let { latest ->
        mapOf(
            "latest" to latest,
            "news" to latest.filter { it.category == "news" },
            "lifestyle" to latest.filter { it.category == "lifestyle" },
            "science" to emptyList()
        )
    }

    private val gson = Gson()
    private var server: HttpServer? = null
    private var nextUserId = 1001
    private val accounts = mutableListOf<Account>()
    private val paymentProfiles = mutableMapOf<Long, PaymentProfile>()
    private val subscriptions = mutableMapOf<Long, List<Subscription>>()
    private val resetRequests = mutableListOf<String>()
    private var country = countries.first()

    /** While set, every request is dropped without an answer, as with the network down. */
    @Volatile
    var offline = false

    /**
     * Serves on [port] of 127.0.0.1; again in the same JVM it does nothing. When another process
     * holds the port, it serves on a free one and routes requests for [port] there through the
     * JVM's default proxy selector. Answers the port it listens on.
     */
    @Synchronized
    fun start(port: Int = DEFAULT_PORT): Int {
        server?.let { return it.address.port }
        val started = try {
            HttpServer.create(InetSocketAddress(HOST, port), 0)
        } catch (e: BindException) {
            HttpServer.create(InetSocketAddress(HOST, 0), 0).also { routeThroughProxy(port, it.address.port) }
        }
        started.createContext("/") { exchange -> handle(exchange) }
        started.start()
        server = started
        return started.address.port
    }

    /** Forgets every account, profile, subscription and request, and puts the country back to US. */
    @Synchronized
    fun reset() {
        accounts.clear()
        paymentProfiles.clear()
        subscriptions.clear()
        resetRequests.clear()
        country = countries.first()
        offline = false
    }

    @Synchronized
    fun addAccount(
        email: String,
        password: String?,
        status: Status = Status.ACTIVE,
        maxDevices: Int = 3,
        registrationStatus: Int = 1,
        accountNumber: String? = null,
        countryCode: String = "US",
        name: String = ""
    ): Account {
        val userId = nextUserId++
        return Account(
            userId, accountNumber ?: "%08d".format(userId), email, password, name,
            countries.first { it.countryCode == countryCode }.countryId, status, maxDevices,
            registrationStatus, isSubscribed = false
        ).also { accounts += it }
    }

    @Synchronized
    fun account(email: String): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** The country the backend places callers in; new accounts are registered there. */
    @Synchronized
    fun setCountry(countryCode: String) {
        country = countries.first { it.countryCode == countryCode }
    }

    @Synchronized
    fun setPaymentProfile(userId: Long, profile: PaymentProfile?) {
        if (profile == null) paymentProfiles.remove(userId) else paymentProfiles[userId] = profile
    }

    @Synchronized
    fun paymentProfile(userId: Long): PaymentProfile? = paymentProfiles[userId]

    @Synchronized
    fun setSubscriptions(userId: Long, list: List<Subscription>) {
        subscriptions[userId] = list
    }

    /** How many password resets were requested for [email]. */
    @Synchronized
    fun resetRequests(email: String): Int = resetRequests.count { it.equals(email, ignoreCase = true) }

    private class ApiFailure(val status: Int, val errorCode: String, message: String, val maxDevices: Int? = null) :
        Exception(message)

    private class Answer(val status: Int, val body: Any?)

    private fun handle(exchange: HttpExchange) {
        try {
            if (offline) return
            val answer = try {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                synchronized(this) {
                    route(exchange.requestMethod, exchange.requestURI.path, query(exchange.requestURI.rawQuery), body, exchange.requestHeaders.getFirst("X-Token"))
                }
            } catch (failure: ApiFailure) {
                Answer(
                    failure.status,
                    listOfNotNull("errorCode" to failure.errorCode, "message" to failure.message, failure.maxDevices?.let { "maxDevices" to it }).toMap()
                )
            } catch (e: Exception) {
                Answer(400, mapOf("errorCode" to "000.000.001", "message" to "Bad request: ${e.message}"))
            }
            if (answer.body == null) {
                exchange.sendResponseHeaders(answer.status, -1)
            } else {
                val bytes = gson.toJson(answer.body).toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        } finally {
            exchange.close()
        }
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: String, token: String?): Answer {
        val parts = path.trim('/').split('/').drop(2) // drop "api/v1"
        return when {
            method == "POST" && parts == listOf("login") -> ok(login(json(body)))
            method == "PUT" && parts == listOf("users", "me", "password") -> ok(changePassword(token, json(body)))
            method == "POST" && parts == listOf("password-reset") -> {
                val email = json(body).string("email")
                account(email)?.let { resetRequests += it.email }
                Answer(204, null)
            }
            method == "GET" && parts.size == 2 && parts[0] == "users" ->
                ok(accounts.firstOrNull { it.accountNumber == parts[1] }?.toDto(token = null)
                    ?: throw ApiFailure(404, "002.002.012", "No account with this account number."))
            method == "GET" && parts.size == 3 && parts[0] == "newsstands" && parts[2] == "registered-emails" ->
                ok(account(query["email"].orEmpty())?.toDto(token = null)
                    ?: throw ApiFailure(404, "004.008.007", "This e-mail address is not registered."))
            method == "GET" && parts == listOf("country") -> ok(country)
            method == "POST" && parts.size == 3 && parts[0] == "countries" && parts[2] == "accounts" ->
                ok(register(parts[1].toInt(), json(body)))
            method == "GET" && parts.size == 3 && parts[0] == "users" && parts[2] == "payment-profile" ->
                paymentProfiles[parts[1].toLong()]?.let { ok(it) } ?: Answer(204, null)
            method == "GET" && parts.size == 4 && parts[0] == "users" && parts[2] == "subscriptions" && parts[3] == "auto-renewable" ->
                ok(subscriptions[parts[1].toLong()].orEmpty().filter { it.autoRenewable })
            method == "DELETE" && parts.size == 4 && parts[0] == "users" && parts[2] == "payment-methods" -> {
                val userId = parts[1].toLong()
                if (paymentProfiles[userId]?.id != parts[3].toLong()) {
                    throw ApiFailure(404, "005.001.001", "No such payment method.")
                }
                paymentProfiles.remove(userId)
                Answer(204, null)
            }
            method == "GET" && parts.size == 2 && parts[0] == "issue-lists" -> {
                val list = issueLists[parts[1]] ?: throw ApiFailure(404, "006.001.001", "No such issue list.")
                val page = query["page"]?.toInt() ?: 0
                ok(
                    mapOf(
                        "listIdentifier" to parts[1],
                        "page" to page,
                        "pageSize" to PAGE_SIZE,
                        "totalCount" to list.size,
                        "issues" to list.drop(page * PAGE_SIZE).take(PAGE_SIZE)
                    )
                )
            }
            else -> throw ApiFailure(404, "000.000.404", "No such endpoint: $method $path")
        }
    }

    private fun login(request: JsonObject): Map<String, Any?> {
        val account = account(request.string("email"))
        if (account?.password == null || account.password != request.string("password")) {
            throw ApiFailure(401, "001.001.001", "Invalid e-mail or password.")
        }
        when (account.status) {
            Status.SUSPENDED -> throw ApiFailure(403, "001.001.002", "This account is suspended.")
            Status.UNVERIFIED -> throw ApiFailure(403, "001.001.003", "This account is not verified yet.")
            Status.ACTIVE -> Unit
        }
        val deviceId = request.getAsJsonObject("device").string("deviceId")
        if (deviceId !in account.devices) {
            if (account.devices.size >= account.maxDevices) {
                throw ApiFailure(403, "001.001.004", "Device limit reached.", account.maxDevices)
            }
            account.devices += deviceId
        }
        val token = UUID.randomUUID().toString()
        account.tokens += token
        return account.toDto(token)
    }

    private fun changePassword(token: String?, request: JsonObject): Map<String, Any?> {
        val account = accounts.firstOrNull { token != null && token in it.tokens }
            ?: throw ApiFailure(401, "002.001.001", "Not signed in.")
        if (account.password != request.string("oldPassword")) {
            throw ApiFailure(400, "002.001.013", "The current password is not correct.")
        }
        account.password = request.string("newPassword")
        return account.toDto(token)
    }

    /**
     * A new e-mail gets a new account; one the backend knows but that never signed up
     * (registration status 0) is completed; a signed-up one is refused.
     */
    private fun register(countryId: Int, request: JsonObject): Map<String, Any?> {
        if (countries.none { it.countryId == countryId }) {
            throw ApiFailure(404, "004.002.002", "Unknown country.")
        }
        val email = request.string("email")
        val account = account(email)?.also {
            if (it.registrationStatus != 0) {
                throw ApiFailure(409, "004.002.001", "An account with this e-mail address already exists.")
            }
        } ?: addAccount(email, null)
        account.password = request.string("password")
        account.name = request.string("name")
        account.countryId = countryId
        account.isSubscribed = request.get("isSubscribed").asBoolean
        account.registrationStatus = 1
        return account.toDto(token = null)
    }

    private fun Account.toDto(token: String?): Map<String, Any?> = mapOf(
        "userId" to userId,
        "accountNumber" to accountNumber,
        "email" to email,
        "name" to name,
        "country" to countries.first { it.countryId == countryId }.countryCode,
        "registrationStatus" to registrationStatus,
        "token" to token
    )

    private fun ok(body: Any) = Answer(200, body)

    private fun json(body: String): JsonObject = JsonParser.parseString(body).asJsonObject

    private fun JsonObject.string(name: String): String = get(name).asString

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.contains('=') }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun routeThroughProxy(port: Int, actualPort: Int) {
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == HOST && uri.port == port) listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(HOST, actualPort)))
                else previous?.select(uri) ?: listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
                previous?.connectFailed(uri, sa, ioe)
            }
        })
    }

    /** Serves on the port given as the first argument (8089 by default) until the process ends. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
        println("Backend stand-in on http://$HOST:$port/")
    }
}
