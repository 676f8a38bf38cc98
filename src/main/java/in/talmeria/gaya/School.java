/*
 * Offers two buttons that open either the school list or the college list. The activity acts as
 * the click listener for both buttons and picks the target screen by the clicked view's ID.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class School extends AppCompatActivity implements View.OnClickListener {

    Button btn1, btn2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        // Needs a theme that supplies an action bar, or getSupportActionBar returns null and this
        // call fails.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn1 = (Button) findViewById(R.id.btn_schools);
        btn2 = (Button) findViewById(R.id.btn_colleges);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // A click from any other view matches neither ID and does nothing.
        if (view.getId() == R.id.btn_schools) {
            startActivity(new Intent(this, Education_schools.class));
        } else if (view.getId() == R.id.btn_colleges) {
            startActivity(new Intent(this, Education_colleges.class));
        }
    }
}
