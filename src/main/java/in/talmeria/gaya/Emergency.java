/*
 * Presents six image buttons, one per emergency contact group, and opens the matching list screen
 * when one is tapped. The activity itself is the single click listener for all six buttons.
 * onClick tells them apart by view ID.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class Emergency extends AppCompatActivity implements View.OnClickListener{

    ImageButton btn1;
    ImageButton btn2;
    ImageButton btn3;
    ImageButton btn4;
    ImageButton btn5;
    ImageButton btn6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn1= (ImageButton) findViewById(R.id.btn_police);
        btn2= (ImageButton) findViewById(R.id.btn_ambulance);
        btn3= (ImageButton) findViewById(R.id.btn_airport);
        btn4= (ImageButton) findViewById(R.id.btn_rail);
        btn5= (ImageButton) findViewById(R.id.btn_adminstration);
        btn6= (ImageButton) findViewById(R.id.btn_press);
        // Registering this activity on each button routes every tap to onClick below.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {

        // Dispatch is by resource ID, so the order of the cases does not matter. A click from any
        // other view falls to default and does nothing. Switching on R.id values needs them to be
        // compile-time constants, as they are in an application module.
        switch (v.getId()) {
            case R.id.btn_adminstration:
                Intent i6 = new Intent(Emergency.this, Emergency_Adminstration.class);
                startActivity(i6);
                break;
            case R.id.btn_airport:
                Intent i3 = new Intent(Emergency.this, Emergency_airport.class);
                startActivity(i3);
                break;
            case R.id.btn_ambulance:
                Intent i2 = new Intent(Emergency.this, Emergency_Ambulance.class);
                startActivity(i2);
                break;
            case R.id.btn_police:
                // Each case builds an explicit intent naming its target screen and passes no
                // extras.
                Intent i = new Intent(Emergency.this, Emergency_Police.class);
                startActivity(i);
                break;
            case R.id.btn_press:
                Intent i5 = new Intent(Emergency.this, Emergency_press.class);
                startActivity(i5);
                break;
            case R.id.btn_rail:
                Intent i4 = new Intent(Emergency.this, Emergency_rail.class);
                startActivity(i4);
                break;
            default:
                break;
        }
    }
}
