/*
 * Click listener that opens the store page for com.example.app241.
 */
package quadevel.adminstration.quiz;

class ImageButton241ClickListener extends StorePageClickListener {

    ImageButton241ClickListener(allappspage activity) {
        super(activity, "com.example.app241");
    }
}
