package unnamed;

public class Drop extends Component {
}
