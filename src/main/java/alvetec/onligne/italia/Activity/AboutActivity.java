/*
 * Shows an about screen under a toolbar whose back arrow closes it, and fills its four text views
 * from static AppConfig fields.
 */
package alvetec.onligne.italia.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.ActivityHelper;
import app.shared.AppConfig;

import alvetec.onligne.italia.R;

public class AboutActivity extends AppCompatActivity {

    private ActivityHelper adManager;
    private Toolbar toolbar;
    private TextView companyText, emailText, websiteText, contactText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so that the inflated layout
        // picks it up.
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        adManager = new ActivityHelper(this);
        adManager.attachWindow(getWindow());

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here because it was set as the action bar on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow calls finish directly, so onBackPressed plays no part in closing this screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        companyText = findViewById(R.id.company);
        emailText = findViewById(R.id.email);
        websiteText = findViewById(R.id.website);
        contactText = findViewById(R.id.contact);

        companyText.setText(AppConfig.userName);
        emailText.setText(AppConfig.userToken);
        websiteText.setText(AppConfig.appKey);
        contactText.setText(AppConfig.appSecret);

    }
}
