package app.welnetro

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import androidx.room.Room
import app.resource.Diagnostics
import app.mobile.core.database.KeyStoreProvider
import app.database.migrations.AddFeaturedColumnMigration
import app.database.migrations.AddLastSelectedOrganizationMigration
import app.database.migrations.AddShowMembersMigration
import app.database.migrations.club.AddMenuIdMigration
import app.database.migrations.club.AddParentIdMigration
import app.database.migrations.club.CreateClubMenuItemTableMigration
import app.di.ComponentInjector
import app.di.ComponentBuilder
import app.di.ProviderModule
import app.welnetro.core.persistence.ClubDatabase
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import net.sqlcipher.database.SupportFactory
import java.security.KeyStore

/**
 * Class used to perform operations that should occur when the core activity is loaded, but before
 * View models, activities, or Fragments are loaded.
 *
 */
class ClubApp : Application() {
    /**
     * Object used to hold all the dagger component representing the app
     *
     */
    lateinit var dependencyInjector: ComponentInjector

    /**
     * Tracker used to display the number of items in the web request queue
     *
     */
    lateinit var diagnostics: Diagnostics


    /**
     * Method run when then ClubApp is about to start up, set up app wide dependencies
     *
     */
    override fun onCreate() {
        // AndroidThreeTen loads the time-zone data that the ThreeTen date types need, so it runs
        // before any code below can touch them.
        super.onCreate()
        AndroidThreeTen.init(this)
        // Firebase reads its project settings (google_app_id ...) from string resources.
        FirebaseApp.initializeApp(this)

        // Notification channels only exist from API 26. Older devices skip this block and never
        // reference NotificationChannel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val id = "CLUB_CHANNEL"
            val name = "Harborview Notifications"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            mChannel.description = "Contains general notifications from Harborview"
            mChannel.enableLights(true)
            mChannel.lightColor = Color.BLUE
            mChannel.enableVibration(true)
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists is allowed, so this can run on every
            // launch.
            mNotificationManager.createNotificationChannel(mChannel)
        }

        setUpProviders()
    }

    private fun setUpProviders() {
        // Reset the database when the stored database version differs from the current one
        val sharedPreferences = this.getSharedPreferences("club.app.preference", Context.MODE_PRIVATE)
        // When no version has been stored yet, the default of 0 sends a first install down the
        // reset path.
        val databaseVersion = sharedPreferences.getInt("DATABASE_VERSION", 0)

        // Any stored value other than 1 removes the file. This has to happen before
        // builder.build(), or Room would open the old file.
        if (databaseVersion != 1) {
            // Make sure any existing database is deleted/updated
            val databaseFile = this.getDatabasePath("club.app.db")
            if (databaseFile.exists()) {
                databaseFile.delete()
            }

            val sharedPreferences = this.getSharedPreferences("club.app.preference", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("DATABASE_VERSION", 1)
            // apply() writes to disk in the background, but the new value can be read from the
            // in-memory preferences straight away.
            editor.apply()
        }

        val builder = Room.databaseBuilder(this, ClubDatabase::class.java, "club.app.db")
        // If a database migration is needed, it should go here :0
        builder.addMigrations(AddFeaturedColumnMigration(26))
        // Room chains these migrations by their start version. Only downgrades fall back to a
        // destructive rebuild, so an upgrade with no matching path fails when the database opens.
        builder.addMigrations(
            CreateClubMenuItemTableMigration(27),
            AddMenuIdMigration(28),
            AddParentIdMigration(29))
        builder.addMigrations(AddLastSelectedOrganizationMigration(30))
        builder.addMigrations(AddShowMembersMigration(31))
        // A migration should be included for any action
        // The affected table is in the database file

        builder.fallbackToDestructiveMigrationOnDowngrade()

        // Use the certificate of the key in the Android KeyStore as the database passphrase
        val keyStore = KeyStoreProvider(this).keyStore
        // The passphrase is null when the KeyStore is absent, the alias is missing or the entry is
        // not a private key entry.
        val privateKeyEntry = keyStore?.getEntry("RSA_KEY_ALIAS", null) as? KeyStore.PrivateKeyEntry
        val passphrase = privateKeyEntry?.certificate?.encoded
        // The bytes must match on every launch, since an existing file cannot be read with a
        // different passphrase.
        val factory = SupportFactory(passphrase)
        builder.openHelperFactory(factory)

        val db = builder.build()
        ClubDatabase.openDatabase(this, db)

        val mainNetworkUrl = System.getProperty("club.api.url", "https://www.service.example/api/v2/")
        val stagingNetworkUrl = System.getProperty("club.api.staging.url", "https://www.preview.example/api/v2/")
        val mainAuthorizationWebUrl = "https://id.service.example/users"
        val stagingAuthorizationWebUrl = "https://id.preview.example/users"
        val providerModule = ProviderModule(this, db, mainNetworkUrl, stagingNetworkUrl, mainAuthorizationWebUrl, stagingAuthorizationWebUrl)

        // Tracks the number of items in the network queue
        diagnostics = Diagnostics()
        // appComponent is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        dependencyInjector = ComponentBuilder()
            .providerModule(providerModule)
            .build()
    }
}
