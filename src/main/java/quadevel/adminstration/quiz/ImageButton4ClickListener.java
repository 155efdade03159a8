/*
 * Click listener that opens the store page for com.example.app4.
 */
package quadevel.adminstration.quiz;

class ImageButton4ClickListener extends StorePageClickListener {

    ImageButton4ClickListener(allappspage activity) {
        super(activity, "com.example.app4");
    }
}
